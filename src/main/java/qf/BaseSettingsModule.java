package qf;

/** The base of the settings binding; it holds nothing. */
public class BaseSettingsModule {
}
