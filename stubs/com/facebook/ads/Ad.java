// Stand-in for the Facebook Audience Network SDK: no ad is ever served here.
package com.facebook.ads;

/**
 * An ad, as the listeners receive it.
 */
public interface Ad {
}
