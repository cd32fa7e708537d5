// Stand-in for the Pangle CSJ ad SDK's error: the reason handed to a failed splash load.
package com.bytedance.sdk.openadsdk;

/**
 * Empty, unlike the SDK's error, which carries a code and message.
 */
public class CSJAdError {
}
