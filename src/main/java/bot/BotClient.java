package bot;

/** A bot client binding; nothing calls it yet. */
public interface BotClient {
}
