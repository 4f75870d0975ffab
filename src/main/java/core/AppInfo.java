package core;

/** The app's store listing: links, package names, title, description, image, id; nothing reads it. */
public class AppInfo {
    public AppInfo(String site, String packageName, String otherPackage, String mainCode, String alternateCode,
            String title, String description, String image, String id) {
    }
}
