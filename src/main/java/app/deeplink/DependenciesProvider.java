package app.deeplink;

import com.badlogic.gdx.pay.PurchaseManager;

import java.util.concurrent.Executor;

import javax.inject.Provider;
import logging.ComponentRegistry;

import events.Event;
import events.EventBus;
import events.Message;

import scroll.ValueHolder;

import wc.ScreenNavigator;

import navigation.Navigator;
import navigation.Router;

import session.SessionManager;

import resources.GameResources;

public final class DependenciesProvider implements Provider {
	public final Provider<ComponentRegistry> loggerFactoryProvider;
	public final Provider<ValueHolder<ScreenNavigator>> eventBusProvider;
	public final Provider<EventBus<Message>> purchaseProvider;
	public final Provider<EventBus<Event>> adProvider;
	public final Provider<Executor> executorProvider;
	public final Provider<GameStore> storeProvider;
	public final Provider<PurchaseManager> purchaseManagerProvider;
	public final Provider<SessionManager> sessionManagerProvider;
	public final Provider<Navigator> navigatorProvider;
	public final Provider<UriAction> gameStateProvider;
	public final Provider<GameResources> resourcesProvider;
	public final Provider<Router> activityRouterProvider;

	public DependenciesProvider(
			Provider<ComponentRegistry> loggerFactoryProvider,
			Provider<ValueHolder<ScreenNavigator>> eventBusProvider,
			Provider<EventBus<Message>> purchaseProvider,
			Provider<EventBus<Event>> adProvider,
			Provider<Executor> executorProvider,
			Provider<GameStore> storeProvider,
			Provider<PurchaseManager> purchaseManagerProvider,
			Provider<SessionManager> sessionManagerProvider,
			Provider<Navigator> navigatorProvider,
			Provider<UriAction> gameStateProvider,
			Provider<GameResources> resourcesProvider,
			Provider<Router> activityRouterProvider) {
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
