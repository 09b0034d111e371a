package app.home2

import api.HomeApi
import app.common.ResponseWrapper2
import com.google.gson.JsonObject
import com.solvedor.com.data.model.home.Home
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper
import io.reactivex.Single

/*
 * The home calls HomeRepository makes, under the names it uses, on the HomeApi endpoints.
 */

/**
 * All homes of the user; the body lists the ids of the stored homes ({"home_ids":[3,7]}). The
 * homes arrive as the wrapper's data, null when the response has none.
 */
fun HomeApi.fetchHomes(body: JsonObject): Single<ResponseWrapper2<List<Home>>> =
    getAllHomes(body).map { response -> ResponseWrapper2<List<Home>>(response.responseResult?.let { ArrayList(it) }) }

/**
 * Disables the home on the server and returns it (HomeRepository.getHomeById: the home card's
 * toggle switched off, HomeViewModel2.onToggled, and the motion alarm info card, type 8).
 */
fun HomeApi.fetchHome(homeId: Long): Single<ObjectResponseWrapper<Home>> = disableHome(homeId)

/**
 * Enables the home on the server and returns it (HomeRepository.fetchHome: the home card's toggle
 * switched on, HomeViewModel2.onToggled).
 */
fun HomeApi.deleteHome(homeId: Long): Single<ObjectResponseWrapper<Home>> = enableHome(homeId)
