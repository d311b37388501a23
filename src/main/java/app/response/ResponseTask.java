package app.response;

import app.result.ParseResult;
import app.template.Template;
import app.trace.StackTraceTransformer;
import com.google.android.gms.internal.ads.ga0;
import com.google.android.gms.internal.ads.l60;
import java.util.HashSet;
import java.util.Set;

/**
 * Depending on the constructor used, this class either processes a server response,
 * trims overly long stack traces, or describes a message at a template position.
 */
public final class ResponseTask implements StackTraceTransformer {
	
	/**
	 * The meaning of data, payload and status depends on kind: 0 parses a response, 1 trims stack
	 * traces, 2 describes a template message.
	 */
	public final Object data;
	public final Object payload;
	public final int kind;

	/**
	 * Creates a task that processes the given server response.
	 *
	 * @param serviceHolder    The service holder providing necessary services.
	 * @param serverResponse The raw server response to process.
	 */
	public ResponseTask(final ServiceHolder serviceHolder, final ServerResponse serverResponse) {
		kind = 0;
		data = serviceHolder;
		payload = serverResponse;
	}

	/**
	 * Field initializers run before every constructor body, so the values the constructors assign
	 * replace this 0.
	 */
	public int status = 0;

	public ParseResult parseResponse() throws ServiceException {
		// Check server response result type.
		final ServerResponse rawResponse = (ServerResponse) payload;
		// Result types 2 to 6 set status and continue. Every other type throws before storage is
		// touched.
		switch (rawResponse.resultType) {
			case 2: // Intentional fall-through.
			case 3:
			case 4:
				status = 3;
				break;
			case 5:
				status = 2;
				break;
			case 6:
				status = 1;
				break;
			case 7: {
				// A null message becomes the text "null", so the prefixed branch is taken.
				String message = String.valueOf(rawResponse.message);
				if (message.length() != 0) {
					message = "Invalid response from server: ".concat(message);
				} else {
					message = new String("Invalid response from server: ");
				}

				throw new ServiceException(1, message);
			}
			case 8: {
				String message = String.valueOf(rawResponse.message);
				if (message.length() != 0) {
					message = "Publisher misconfiguration: ".concat(message);
				} else {
					message = new String("Publisher misconfiguration: ");
				}

				throw new ServiceException(3, message);
			}
			default: {
				// resultType found was not one of the possible values.
				throw new ServiceException(1, "Invalid response from server.");
			}
		}

		SessionToken sessionToken = null;
		if (rawResponse.token != null) {
			sessionToken = new SessionToken(rawResponse.tokenId, rawResponse.token);
		}

		final ServiceHolder serviceHolder = (ServiceHolder) data;
		// Creates a new set with server-provided data and stores it.
		final Set<String> newStoredInfo = new HashSet<>(rawResponse.storedInfo);
		final LocalStorage localServer = (LocalStorage) (serviceHolder.storage);
		localServer.preferences.edit().putStringSet("stored_info", newStoredInfo).apply();

		// Queues a storage task for each write or clear operation.
		rawResponse.storageOps.forEach(storageOp -> {
			String taskAction = null;
			switch (storageOp.kind) {
				case 2:
					taskAction = "write";
					break;
				case 3:
					taskAction = "clear";
					break;
			}
			if (taskAction != null) {
				final TaskDispatcher dispatcher = (TaskDispatcher) serviceHolder.dispatcher;
				dispatcher.executor.execute(
						new StorageTask(
								taskAction, storageOp.key, (l60) serviceHolder.config));
			}
		});

		return new ParseResult(status, sessionToken);
	}

	public ResponseTask(final StackTraceTransformer[] transformers) {
		kind = 1;
		data = transformers;
		payload = new ga0();

		// Stack traces longer than this are trimmed.
		status = 1024;
	}

	@Override
	public StackTraceElement[] transform(StackTraceElement[] original) {
		// Here status is the length limit, and traces within it are returned unchanged.
		if (original.length <= status) {
			return original;
		}

		StackTraceElement[] transformed = original;
		// Each transformer receives the original trace, and the loop stops at the first result
		// within the limit.
		for (StackTraceTransformer transformer : (StackTraceTransformer[]) data) {
			if (transformed.length <= status) {
				break;
			}
			transformed = transformer.transform(original);
		}

		if (transformed.length > status) {
			final ga0 lineTransformer = (ga0) payload;
			transformed = lineTransformer.b(transformed);
		}
		return transformed;
	}

	public ResponseTask(final Template template, final String method) {
		kind = 2;
		status = template.limit + template.reserve;
		data = template.snapshot();
		payload = method;
	}

	public ResponseTask(final Template template, final String method, final Object[] arguments) {
		kind = 2;
		status = template.limit + template.reserve;
		data = template.snapshot();
		// An invalid format or too few arguments makes String.format throw here.
		payload = String.format(method, arguments);
	}

	@Override
	public String toString() {
		switch (kind) {
			case 2:
				return "<" + (String) data + ">: " + (String) payload;
		}
		return super.toString();
	}
}
