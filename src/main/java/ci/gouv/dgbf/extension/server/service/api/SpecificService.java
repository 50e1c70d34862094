/*
 * Empty marker interface that ties a service to a type parameter and adds no methods.
 */
package ci.gouv.dgbf.extension.server.service.api;

public interface SpecificService<T> extends Service {

}
