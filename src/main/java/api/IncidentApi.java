/*
 * Declares the single Retrofit request for MDU incidents, a GET that returns them in an array
 * wrapper as a Single.
 */
package api;

import com.solvedor.com.data.model.incident.Incident;
import com.solvedor.com.data.model.response.ArrayResponseWrapper;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface IncidentApi {

    @GET("/api/vx1/mdu/incidents")
    Single<ArrayResponseWrapper<Incident>> getIncidents();
}
