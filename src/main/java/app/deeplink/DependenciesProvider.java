package app.deeplink;

import com.badlogic.gdx.pay.PurchaseManager;

import java.util.concurrent.Executor;

import logging.ComponentRegistry;

import events.Event;
import events.EventBus;
import events.Message;

import scroll.ScrollPaneProvider;

import wc.ScrollPane2;

import navigation.Navigator;
import navigation.Router;

import session.SessionManager;

import resources.GameResources;

public final class DependenciesProvider implements me.a_2 {
	public final me.a_2<ComponentRegistry> loggerFactoryProvider;
	public final me.a_2<ScrollPaneProvider<ScrollPane2>> eventBusProvider;
	public final me.a_2<EventBus<Message>> purchaseProvider;
	public final me.a_2<EventBus<Event>> adProvider;
	public final me.a_2<Executor> executorProvider;
	public final me.a_2<GameStore> storeProvider;
	public final me.a_2<PurchaseManager> purchaseManagerProvider;
	public final me.a_2<SessionManager> sessionManagerProvider;
	public final me.a_2<Navigator> navigatorProvider;
	public final me.a_2<UriAction> gameStateProvider;
	public final me.a_2<GameResources> resourcesProvider;
	public final me.a_2<Router> activityRouterProvider;

	public DependenciesProvider(
			me.a_2<ComponentRegistry> loggerFactoryProvider,
			me.a_2<ScrollPaneProvider<ScrollPane2>> eventBusProvider,
			me.a_2<EventBus<Message>> purchaseProvider,
			me.a_2<EventBus<Event>> adProvider,
			me.a_2<Executor> executorProvider,
			me.a_2<GameStore> storeProvider,
			me.a_2<PurchaseManager> purchaseManagerProvider,
			me.a_2<SessionManager> sessionManagerProvider,
			me.a_2<Navigator> navigatorProvider,
			me.a_2<UriAction> gameStateProvider,
			me.a_2<GameResources> resourcesProvider,
			me.a_2<Router> activityRouterProvider) {
		this.loggerFactoryProvider = loggerFactoryProvider;
		this.eventBusProvider = eventBusProvider;
		this.purchaseProvider = purchaseProvider;
		this.adProvider = adProvider;
		this.executorProvider = executorProvider;
		this.storeProvider = storeProvider;
		this.purchaseManagerProvider = purchaseManagerProvider;
		this.sessionManagerProvider = sessionManagerProvider;
		this.navigatorProvider = navigatorProvider;
		this.gameStateProvider = gameStateProvider;
		this.resourcesProvider = resourcesProvider;
		this.activityRouterProvider = activityRouterProvider;
	}

	@Override
	public Object get() {
		// Arguments must follow the Dependencies constructor order: purchaseProvider fills the
		// gate slot and adProvider the locator slot. Java evaluates arguments left to right, so
		// the providers are called in exactly this order on every get(), and a new Dependencies
		// object is built each time. No result is cached here; any sharing depends on how each
		// provider is scoped.
		return new DeepLinkHandler.Dependencies(
				loggerFactoryProvider.get(),
				eventBusProvider.get(),
				purchaseProvider.get(),
				adProvider.get(),
				executorProvider.get(),
				storeProvider.get(),
				purchaseManagerProvider.get(),
				sessionManagerProvider.get(),
				navigatorProvider.get(),
				gameStateProvider.get(),
				resourcesProvider.get(),
				activityRouterProvider.get()
		);
	}
}
