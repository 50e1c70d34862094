/*
 * Fetches each command-line URL with one shared JAX-RS client and prints the body of each OK
 * response, or an error line with the exception message for any other outcome.
 */
package ci.gouv.dgbf.extension.server.service.api;

import jakarta.ws.rs.client.Client;
import jakarta.ws.rs.client.ClientBuilder;
import jakarta.ws.rs.core.Response;

public class Example {

	public static void main(String[] urls) {
		AbstractExecutableReturningResponse<String> executable = new AbstractExecutableReturningResponse<String>() {
			@Override
			protected Response.Status getResponseStatus() {
				return Response.Status.OK;
			}

			@Override
			protected String processWhenExpectedResponseStatus(Response response) {
				return response.readEntity(String.class);
			}
		};
		Client client = ClientBuilder.newClient();
		for(String url : urls) {
			// Catching per URL lets a failing address print its error while the remaining URLs are
			// still fetched.
			try {
				System.out.println(executable.execute(() -> client.target(url).request().get()));
			} catch (RuntimeException exception) {
				System.out.println("Error : " + exception.getMessage());
			}
		}
		client.close();
	}

}
