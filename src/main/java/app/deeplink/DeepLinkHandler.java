/*
 * Routes an incoming deep link string. It parses the string as a URI, logs it and queues a logging
 * task. It then matches the end of the path against known suffixes and queues the matching action
 * on the executor from Dependencies. A game link is first resolved through GameStore and is
 * dropped when it cannot be found. Any unmatched path hands the URI itself to a generic action.
 */
package app.deeplink;

import com.badlogic.gdx.pay.PurchaseManager;

import menu.OpenMenuAction;

import dialogs.ShowDialogAction;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.concurrent.Executor;

import logging.ComponentRegistry;
import logging.Logger;

import events.Event;
import events.EventBus;
import events.Message;

import scroll.ValueHolder;

import wc.ScreenNavigator;

import app.solvotix.BoardSnapshot;

import navigation.Navigator;
import navigation.Router;

import session.SessionManager;

import resources.GameResources;

public final class DeepLinkHandler implements LinkHandler {

  public final Dependencies dependencies;
  public final Logger logger;

  public DeepLinkHandler(Dependencies dependencies) {
    this.dependencies = dependencies;
    this.logger = dependencies.loggerFactory.getLogger(DeepLinkHandler.class);
  }

  /**
   * A null urlString makes the URI constructor throw NullPointerException, which is not caught;
   * only malformed syntax is caught and logged.
   */
  @Override
  public void handle(String urlString) {
    try {
      URI uri = new URI(urlString);

      // Opaque URIs such as mailto:x have no path; the empty string then matches no suffix and
      // reaches the final branch.
      String path = java.util.Objects.toString(uri.getPath(), "");

      logger.info("Handle urlString %s Deep url path: %s", urlString, path);
      // Queued for every link that parses, before any routing or validation.
      dependencies.executor.execute(new u0.DeepLinkTask(this, new z.DeepLinkLog(this, urlString, 4), 8));

      // Suffixes are tested in order with endsWith, so both /x/get and /forget count as game
      // links.
      if (path.endsWith("open") || path.endsWith("get")) {
        String query = uri.getQuery();
        logger.debug("Deep url query %s", query);

        BoardSnapshot game = dependencies.store.fromKey(query);

        // An unknown key, or a game missing from the store, stops here after the log task has
        // already been queued.
        if (game == null || !dependencies.store.exists(game)) {
          logger.debug("Invalid game param");
          return;
        }
        dependencies.executor.execute(new u0.DeepLinkTask(this, new u0.DeepLinkAction(this, game, 7), 8));
      } else if (path.endsWith("removeads")) {
        dependencies.executor.execute(new u0.DeepLinkTask(this, new ShowDialogAction(this, 4), 8));
      } else if (path.endsWith("share")) {
        dependencies.executor.execute(new u0.DeepLinkTask(this, new androidx.activity.ShowAction(this, 5), 8));
      } else if (path.endsWith("currentchallenge")) {
        dependencies.executor.execute(new u0.DeepLinkTask(this, new OpenMenuAction(this, 4), 8));
      } else if (path.endsWith("inappreview")) {
        dependencies.executor.execute(new u0.DeepLinkTask(this, new androidx.activity.UpdateAction(this, 5), 8));
      } else {
        // Any other path, including an empty one, passes the whole URI on.
        dependencies.executor.execute(new u0.DeepLinkTask(this, new u0.DeepLinkAction(this, uri, 8), 8));
      }
    } catch (URISyntaxException e) {
      logger.info("Failed to open link %s", urlString);
    }
  }

  /**
   * Holds the shared services the handler and its queued actions read; the handler itself uses
   * only the logger factory, executor and store.
   */
  public static final class Dependencies {

    public final ComponentRegistry loggerFactory;
    public final ValueHolder<ScreenNavigator> screenHolder;
    public final EventBus<Message> messageBus;
    public final EventBus<Event> eventBus;
    public final Executor executor;
    public final GameStore store;
    public final PurchaseManager purchaseManager;
    public final SessionManager sessionManager;
    public final Navigator navigator;
    public final UriAction uriAction;
    public final GameResources resources;
    public final Router activityRouter;

    public Dependencies(ComponentRegistry loggerFactory,
        ValueHolder<ScreenNavigator> screenHolder, EventBus<Message> messageBus,
        EventBus<Event> eventBus,
        Executor executor, GameStore store,
        PurchaseManager purchaseManager,
        SessionManager sessionManager,
        Navigator navigator, UriAction uriAction, GameResources resources, Router router) {
      this.loggerFactory = loggerFactory;
      this.screenHolder = screenHolder;
      this.messageBus = messageBus;
      this.eventBus = eventBus;
      this.executor = executor;
      this.store = store;
      this.purchaseManager = purchaseManager;
      this.sessionManager = sessionManager;
      this.navigator = navigator;
      this.uriAction = uriAction;
      this.resources = resources;
      this.activityRouter = router;
    }
  }
}
