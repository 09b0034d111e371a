package api;

import com.solvedor.com.data.model.installers.InstallReport;
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface InstallationReportApi {

    /**
     * mduGroupId is a primitive long, so it is always present and is written in decimal, e.g.
     * /agreements/42/.
     */
    @GET("/api/vx1/agreements/{mduGroupId}/installation_report/active")
    Single<ObjectResponseWrapper<InstallReport>> getActiveInstallationReport(@Path("mduGroupId") long mduGroupId);

    /**
     * This POST has no body, so Retrofit sends it empty.
     */
    @POST("/api/vx1/agreements/{mduGroupId}/installation_report/finish_installation")
    Single<ObjectResponseWrapper<Object>> finishInstallation(@Path("mduGroupId") long mduGroupId);

    /** The agreement's active installation report (getActiveInstallationReport). */
    default Single<ObjectResponseWrapper<InstallReport>> getInstallReport(long mduGroupId) {
        return getActiveInstallationReport(mduGroupId);
    }

    /**
     * Finishes the installation, so the server builds the report and drops the draft (the
     * finish_installation request).
     */
    default Single<ObjectResponseWrapper<Object>> deleteInstallDraft(long mduGroupId) {
        return finishInstallation(mduGroupId);
    }
}
