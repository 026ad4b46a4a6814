/*
 * Stand-in for the app's own back end (see AppServer): the paths of the rider app's
 * com.obvivio.parse.ApiInterface.
 */
package stubs.server.app;

final class RiderRoutes {

    RiderRoutes(AppServer server, Rest rest) {
    }
}
