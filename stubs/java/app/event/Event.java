// Stands for the Firebase transport runtime's EventInternal (not served) under its changed name: an event to send.
package app.event;

public class Event {
}
