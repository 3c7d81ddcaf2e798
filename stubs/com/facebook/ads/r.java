// Stand-in for the Facebook Audience Network SDK: no ad is ever served here.
package com.facebook.ads;

/**
 * Native ad callbacks: a(ad) loaded, a(ad, error) failed.
 */
public interface r {
    void a(b ad);

    void a(b ad, d adError);

    void b(b ad);

    void c(b ad);

    void e(b ad);
}
