package graphics;

/** Where the profile page's textures come from; the page only stores it. */
public interface TextureSource {
}
