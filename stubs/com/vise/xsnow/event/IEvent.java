// Stand-in for XSnow's IEvent (com.vise.xsnow.event, not served by any registry): marks a type
// that can be posted on the event bus.
package com.vise.xsnow.event;

public interface IEvent {
}
