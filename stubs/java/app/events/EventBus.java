// Stands for Firebase's HeartBeatController (not served) as the executor component factory names it: only
// a provider of it is looked up in the component container.
package app.events;

public interface EventBus {
}
