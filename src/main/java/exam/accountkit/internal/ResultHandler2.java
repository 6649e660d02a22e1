/*
 * Pipe that also receives readiness, progress, completion and the final config with its access
 * token.
 */
package exam.accountkit.internal;

public interface ResultHandler2 extends Pipe {

    void onReady();

    void onComplete();

    void onProgress(ResultFlow.Progress progress);

    void onResult(ClientConfig clientConfig, String accessToken);

}
