// Stand-in for the Tencent GDT ad SDK's splash ad; the project only holds a field of this type.
package com.qq.e.ads.splash;

public class SplashAD {
}
