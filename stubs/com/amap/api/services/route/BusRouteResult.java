// Stand-in for the AMap SDK (a map renderer and route service that can't be had here):
// the answer to a bus route search, which nothing asks here.
package com.amap.api.services.route;

public class BusRouteResult {
}
