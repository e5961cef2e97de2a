/*
 * A plain mutable holder with public fields, filled field by field in AppDataLoader.parseApps.
 */
package model;

/**
 * One app of the app lists: its name, icon URL and store URL.
 */
public class AppItem {

    public String name;
    public String icon;
    public String url;

}
