/*
 * Holds the path segment placed between host and "api" in the Umbraco base URL.
 */
package pt.alvoria.somossantander.di.network;

public class UmbracoConstants {

    public static final Object UMBRACO_PATH = "umbraco";

}
