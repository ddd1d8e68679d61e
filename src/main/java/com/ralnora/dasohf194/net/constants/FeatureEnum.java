package com.ralnora.dasohf194.net.constants;

/**
 * Paid features the server can grant.
 */
public enum FeatureEnum {
    /**
     * Its name() forms CacheUtils's per-feature key, e.g. can_use_BEIDOU.
     */
    BEIDOU
}
