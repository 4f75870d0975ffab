/*
 * Supplies DeepLinkHandler.Dependencies by holding one provider for each of its twelve parts and
 * calling all of them whenever a bundle is requested. The bundle therefore reflects whatever each
 * provider hands out at that moment. Each provider's type parameter matches one constructor
 * parameter, so a wrongly typed provider fails at compile time.
 */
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
	public final Provider<ValueHolder<ScreenNavigator>> screenHolderProvider;
	public final Provider<EventBus<Message>> messageBusProvider;
	public final Provider<EventBus<Event>> eventBusProvider;
	public final Provider<Executor> executorProvider;
	public final Provider<GameStore> storeProvider;
	public final Provider<PurchaseManager> purchaseManagerProvider;
	public final Provider<SessionManager> sessionManagerProvider;
	public final Provider<Navigator> navigatorProvider;
	public final Provider<UriAction> uriActionProvider;
	public final Provider<GameResources> resourcesProvider;
	/**
	 * Passed last, into the constructor parameter named router, and stored by Dependencies as
	 * activityRouter.
	 */
	public final Provider<Router> activityRouterProvider;

	/**
	 * The providers are only stored here; none is called until get(), so building this object
	 * starts no dependency.
	 */
	public DependenciesProvider(
			Provider<ComponentRegistry> loggerFactoryProvider,
			Provider<ValueHolder<ScreenNavigator>> screenHolderProvider,
			Provider<EventBus<Message>> messageBusProvider,
			Provider<EventBus<Event>> eventBusProvider,
			Provider<Executor> executorProvider,
			Provider<GameStore> storeProvider,
			Provider<PurchaseManager> purchaseManagerProvider,
			Provider<SessionManager> sessionManagerProvider,
			Provider<Navigator> navigatorProvider,
			Provider<UriAction> uriActionProvider,
			Provider<GameResources> resourcesProvider,
			Provider<Router> activityRouterProvider) {
		this.loggerFactoryProvider = loggerFactoryProvider;
		this.screenHolderProvider = screenHolderProvider;
		this.messageBusProvider = messageBusProvider;
		this.eventBusProvider = eventBusProvider;
		this.executorProvider = executorProvider;
		this.storeProvider = storeProvider;
		this.purchaseManagerProvider = purchaseManagerProvider;
		this.sessionManagerProvider = sessionManagerProvider;
		this.navigatorProvider = navigatorProvider;
		this.uriActionProvider = uriActionProvider;
		this.resourcesProvider = resourcesProvider;
		this.activityRouterProvider = activityRouterProvider;
	}

	/**
	 * If any provider throws, the exception propagates, no Dependencies is built, and the
	 * providers after it are never called; for example, a failing storeProvider leaves
	 * purchaseManagerProvider and the rest untouched.
	 */
	@Override
	public Object get() {
		// Arguments must follow the Dependencies constructor order. Java evaluates arguments left
		// to right, so the providers are called in exactly this order on every get(), and a new Dependencies
		// object is built each time. No result is cached here; any sharing depends on how each
		// provider is scoped.
		return new DeepLinkHandler.Dependencies(
				loggerFactoryProvider.get(),
				screenHolderProvider.get(),
				messageBusProvider.get(),
				eventBusProvider.get(),
				executorProvider.get(),
				storeProvider.get(),
				purchaseManagerProvider.get(),
				sessionManagerProvider.get(),
				navigatorProvider.get(),
				uriActionProvider.get(),
				resourcesProvider.get(),
				activityRouterProvider.get()
		);
	}
}
