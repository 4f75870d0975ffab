package services;

/** The options of sharing; the Android sharer takes none of them. */
public class ShareOptions {
}
