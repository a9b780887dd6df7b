/*
 * Declares shopping-cart view callbacks for discount add-ons, similar products, clearing disabled
 * goods and getting a ticket.
 */
package com.pellatra.frame_ui.buiness.shoppingcar;

import com.pellatra.frame_ui.base.IView;

public interface IShoppingCarView extends IView {

    void addOnItemForDiscount();

    void onFindSimilarProduct();

    void clearDisabledGoods();

    void getTicket();

}
