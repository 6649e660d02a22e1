/*
 * Gives empty static bodies for the callbacks of EventSource.Listener. Each takes the listener as
 * an explicit first argument named _this, followed by the event's own arguments. No method reads
 * its arguments or touches any state, so calling one has no effect. PlaybackParameters is the only
 * imported type in these signatures; every other parameter type resolves within this package.
 */
package exam.accountkit.internal;
import com.google.android.exoplayer2.PlaybackParameters;

/**
 * 回调方法默认空实现
 */
public final class MapEvents {
/**
 * Loading changes are dropped here; a listener needing them must supply its own body.
 */
public static void onLoadingChanged(EventSource.Listener _this, boolean isLoading){
 }     
/**
 * Deprecated, yet still present as a no-op so existing calls keep compiling.
 */
@Deprecated
public static void onProcessed(EventSource.Listener _this){
 } 
@Deprecated
public static void onError(EventSource.Listener _this, int errorCode){
 } 
public static void onEvents(EventSource.Listener _this, EventSource source, EventSource.Events events){
 } 
public static void onLoadError(EventSource.Listener _this, EventSource.LoadError mediaLoadError){
 } 
public static void onStatusChanged(EventSource.Listener _this, SourceStatus status){
 } 
public static void onMidrollMetadataChanged(EventSource.Listener _this, AdMetadata midrollMetadata){
 } 
public static void onPrerollMetadataChanged(EventSource.Listener _this, AdMetadata prerollMetadata){
 } 
public static void onPlaybackStateChanged(EventSource.Listener _this, PlaybackStateHolder playbackStateHolder){
 } 
@Deprecated
public static void onPlayerStateChanged(EventSource.Listener _this, boolean playWhenReady, int playbackState){
 } 
public static void onPlaybackInfoChanged(EventSource.Listener _this, PlaybackInfo playbackInfo, int reason){
 } 
public static void onVolumeLevelChanged(EventSource.Listener _this, long volumeLevel){
 } 
@Deprecated
public static void onPlayingChanged(EventSource.Listener _this, boolean isPlaying){
 } 
public static void onHourChanged(EventSource.Listener _this, int toHour){
 } 
/**
 * The old position, the new position and the reason code are all accepted and ignored.
 */
public static void onPositionChanged(EventSource.Listener _this, EventSource.Position oldPosition, EventSource.Position newPosition, int reason){
 } 
public static void onItemMetadataChanged(EventSource.Listener _this, ItemMetadata metadata, int state){
 } 
public static void onPlayWhenReadyChanged(EventSource.Listener _this, boolean playWhenReady){
 } 
public static void onFailureCountChanged(EventSource.Listener _this, int numFailures){
 } 
/**
 * Deprecated; both track arguments are ignored like every other parameter here.
 */
@Deprecated
public static void onTracksChanged(EventSource.Listener _this, TrackGroups trackGroups, TrackSelections trackSelections){
 } 
public static void onPlaybackParametersChanged(EventSource.Listener _this, PlaybackParameters playbackParameters){
 } 
public static void onShuffleModeChanged(EventSource.Listener _this, ShuffleMode shuffleModeEnabled){
 } 

}
