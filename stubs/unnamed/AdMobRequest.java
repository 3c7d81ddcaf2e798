// Stand-in for the Google Mobile Ads SDK: no ad is ever served here.
package unnamed;

public class AdMobRequest {
    public static class AdMobRequestBuilder {
        public AdMobRequest build() {
            return new AdMobRequest();
        }
    }
}
