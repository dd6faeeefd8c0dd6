// Stand-in for a Cordova engine interface.
package org.apache.cordova;

public interface f0_2 {
}
