package web.support;

import java.util.Arrays;
import java.util.HashSet;

import web.support.p_2;

public abstract class FeatureSet {

    /**
     * Filled once at class load from p_2.a.a(); public, static and mutable.
     */
    public static final HashSet supportedFeatures = new HashSet<>(Arrays.asList(p_2.a.a()));

}
