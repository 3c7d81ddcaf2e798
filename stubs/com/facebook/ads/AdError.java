// Stand-in for the Facebook Audience Network SDK: no ad is ever served here.
package com.facebook.ads;

/**
 * The error that a failed load reports.
 */
public class AdError {
}
