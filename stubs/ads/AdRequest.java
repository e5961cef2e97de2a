/*
 * Stand-in for AdMob's AdRequest under the renamed ads.AdRequest: it holds the
 * com.google.android.gms.ads.AdRequest stand-in in params.
 */
package ads;

public class AdRequest {
    public final com.google.android.gms.ads.AdRequest params;

    AdRequest(com.google.android.gms.ads.AdRequest params) {
        this.params = params;
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(new com.google.android.gms.ads.AdRequest.Builder().build());
        }
    }
}
