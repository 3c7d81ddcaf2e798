// Stand-in for the ad object of an ad network's SDK: no ad is ever served here.
package unnamed;

/**
 * The ad that AdEventListener's callbacks concern.
 */
public class AdObject {
}
