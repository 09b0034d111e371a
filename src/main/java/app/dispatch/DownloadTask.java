package app.dispatch;

import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;

import java.util.concurrent.Callable;

import usecase.ServiceUseCase;

/**
 * Run by Completable.fromCallable (InstallerRepositoryImpl.cancelAgreement): fetches the
 * agreement's active installation report from the report source and completes when the server
 * answers with success; an unsuccessful answer becomes the report source's exception.
 */
public final class DownloadTask implements Callable<Object> {
    public final long agreementId;
    public final ServiceUseCase source;

    public DownloadTask(long agreementId, ServiceUseCase source) {
        this.agreementId = agreementId;
        this.source = source;
    }

    @Override
    public Object call() throws Exception {
        ObjectResponseWrapper response = this.source.service.getActiveInstallationReport(this.agreementId).blockingGet();
        if (!this.source.isSuccess(response)) {
            throw (Exception) this.source.toException(response);
        }
        return response;
    }
}
