// Stand-in for Baidu's CoordType (com.baidu.mapapi), which is not served here.
package com.baidu.mapapi;

public enum CoordType {
    BD09LL,
    GCJ02
}
