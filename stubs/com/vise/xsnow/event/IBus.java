// Stand-in for XSnow's IBus (com.vise.xsnow.event, not served by any registry): the event bus
// BusManager hands out.
package com.vise.xsnow.event;

public interface IBus {
    void register(Object object);

    void unregister(Object object);

    void post(IEvent event);
}
