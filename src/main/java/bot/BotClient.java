package bot;

/** A bot client binding; nothing calls it. */
public interface BotClient {
}
