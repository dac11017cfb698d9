package data;

import java.util.ArrayList;

/**
 * Addresses of the online photos the category screen loaded, and the one tapped, shared with the
 * full-screen pager.
 */
public class AppData {
    public static ArrayList<String> thumbUrls = new ArrayList<>();
    public static ArrayList<String> imageUrls = new ArrayList<>();
    public static int selectedPosition;
}
