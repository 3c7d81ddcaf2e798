package unnamed;

/**
 * One promoted app, as Gson reads it from the JSON arrays in prefs "StartData" and "StartBanner".
 */
public class AppInfo {
    private String title;
    private String packageName;
    private String imagePath;

    public String getTitle() {
        return title;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getImagePath() {
        return imagePath;
    }
}
