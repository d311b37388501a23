/*
 * Bundles untyped storage, dispatcher and config objects that response parsing casts to concrete
 * types.
 */
package app.response;

public final class ServiceHolder {
	
	public final Object storage;
	public final Object dispatcher;
	public final Object config;

	/**
	 * Arguments arrive as dispatcher, config, storage, unlike the field order, so callers must
	 * match this order.
	 */
	public ServiceHolder(
			final Object dispatcher,
			final Object config,
			final Object storage) {
		this.dispatcher = dispatcher;
		this.config = config;
		this.storage = storage;
	}
}
