// Stand-in for a Cordova engine interface.
package org.apache.cordova;

public interface b0_2 {
}
