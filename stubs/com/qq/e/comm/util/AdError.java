// Stand-in for the Tencent GDT ad SDK's AdError: the reason handed to a "no ad" callback.
package com.qq.e.comm.util;

/**
 * Holds no error code or message, unlike the SDK's AdError.
 */
public class AdError {
}
