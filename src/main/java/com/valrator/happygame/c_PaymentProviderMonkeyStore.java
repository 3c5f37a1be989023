/*
 * Tracks which store products the player owns. It keeps purchase counts and subscription
 * confirmation times in two JSON maps, which are saved to internal storage after every change.
 * p_Init loads the saved maps, registers the configured ids with the store by type, and opens the
 * store asynchronously. Store callbacks then update the maps, and p_IsPurchased2 answers from the
 * maps alone. The id arrays must be filled before p_Init, because it hands them to the store only
 * once.
 */
package com.valrator.happygame;

class c_PaymentProviderMonkeyStore implements c_PaymentProvider, c_IOnOpenStoreComplete, c_IOnBuyProductComplete, c_IOnGetOwnedProductsComplete, c_ParentalGateCallback, c_AlertCallback {
    /**
     * Store ids for each product type, filled by the payment service before p_Init reads them.
     */
    String[] m_productsConsumables = bb_std_lang.emptyStringArray;
    String[] m_productsSubscriptions = bb_std_lang.emptyStringArray;
    String[] m_productsNonConsumables = bb_std_lang.emptyStringArray;
    c_MonkeyStore m_store = null;
    c_JsonObject m_purchases = new c_JsonObject().m_JsonObject_new();
    /**
     * Set when a saved file fails to parse or subscriptions are configured. p_OnOpenStoreComplete
     * clears it and requests the owned products once.
     */
    boolean m_receiveProductsFromGoogle = false;
    /**
     * Maps a subscription id to the time of its last confirmation, whether from a purchase or from
     * an owned-products query.
     */
    c_JsonObject m_subscriptions = new c_JsonObject().m_JsonObject_new();
    boolean m_useParentalGate = false;
    /**
     * Keeps the id across the asynchronous gate, because p_OnParentalGate receives only the
     * outcome.
     */
    String m_parentalGateLastProductId = "";

    public final c_PaymentProviderMonkeyStore m_PaymentProviderMonkeyStore_new() {
        return this;
    }

    /**
     * Does nothing if the store failed to open or is busy. Results arrive in
     * p_OnGetOwnedProductsComplete.
     */
    public final void p_RestorePurchases() {
        if (m_store != null && m_store.p_IsOpen() && !m_store.p_IsBusy()) {
            m_store.p_GetOwnedProductsAsync(this);
        }
    }

    public final void p_LoadPurchases() {
        // A missing file or a parse failure leaves the map at its previous value.
        c_FileStream purchasesFile = c_FileStream.m_Open("monkey://internal/.purchases", "r");
        if (purchasesFile != null) {
            String purchasesJson = purchasesFile.p_ReadString2("utf8");
            try {
                m_purchases = new c_JsonObject().m_JsonObject_new2(purchasesJson);
            } catch (ThrowableObject th) {
                // unreadable local data: fetch the owned products from the store again
                m_receiveProductsFromGoogle = true;
            }
            purchasesFile.p_Close();
        }
        c_FileStream subscriptionsFile = c_FileStream.m_Open("monkey://internal/.subscriptions", "r");
        if (subscriptionsFile != null) {
            String subscriptionsJson = subscriptionsFile.p_ReadString2("utf8");
            try {
                m_subscriptions = new c_JsonObject().m_JsonObject_new2(subscriptionsJson);
            } catch (ThrowableObject th) {
                m_receiveProductsFromGoogle = true;
            }
            subscriptionsFile.p_Close();
        }
    }

    @Override
    public final void p_Init() {
        p_LoadPurchases();
        // Loading comes first so that a parse failure has already set the flag when the open
        // callback runs.
        m_store = new c_MonkeyStore().m_MonkeyStore_new();
        // product types: 1 = consumable, 2 = non-consumable, 3 = subscription
        m_store.p_AddProducts(m_productsConsumables, 1);
        m_store.p_AddProducts(m_productsNonConsumables, 2);
        m_store.p_AddProducts(m_productsSubscriptions, 3);
        // Saved subscription times expire, so a query of owned products after opening refreshes
        // them.
        if (bb_std_lang.length(m_productsSubscriptions) > 0) {
            m_receiveProductsFromGoogle = true;
        }
        m_store.p_OpenStoreAsync(this);
    }

    @Override
    public final boolean p_IsProcessing() {
        // Returns false while m_store is null after a failed open, so the service shows no loading
        // state then.
        return m_store != null && m_store.p_IsOpen() && m_store.p_IsBusy();
    }

    @Override
    public final boolean p_IsPurchased2(String id) {
        // Any positive count counts as owned. For a subscription stored at time t, the check gives
        // true at t+86399 and false at t+86400.
        boolean purchased = true;
        if (m_purchases.p_GetInt(id, 0) <= 0) {
            int subscriptionUpdatedAt = m_subscriptions.p_GetInt(id, 0);
            // a subscription counts as active for one day after its last confirmation
            if (subscriptionUpdatedAt <= 0 || Device.GetTimestamp() - subscriptionUpdatedAt >= 86400) {
                purchased = false;
            }
        }
        return purchased;
    }

    @Override
    public final void p_Purchase2(String id) {
        // m_store becomes null after a failed open, so the user sees an alert. The alert callback
        // does nothing.
        if (m_store == null || !m_store.p_IsOpen()) {
            c_DeviceNonNative.m_ShowAlert("Connection Error", "Could not connect to the store. Please try again later", new String[]{"Ok"}, this);
            return;
        }
        if (m_store.p_GetProduct(id) == null) {
            bb_std_lang.debugLog("Product " + id + " not found!");
        }
        // An unknown id or a busy store drops the request without telling the user.
        if (m_store != null && m_store.p_IsOpen() && !m_store.p_IsBusy() && m_store.p_GetProduct(id) != null) {
            if (this.m_useParentalGate) {
                this.m_parentalGateLastProductId = id;
                c_ParentalGate.m_Show(this);
                return;
            }
            m_store.p_BuyProductAsync(m_store.p_GetProduct(id), this);
        }
    }

    @Override
    public final void p_OnParentalGate(boolean fine) {
        // The store state is checked again because it may have changed while the gate was open. A
        // failed gate drops the purchase.
        if (fine && m_store != null && m_store.p_IsOpen() && !m_store.p_IsBusy()) {
            m_store.p_BuyProductAsync(m_store.p_GetProduct(this.m_parentalGateLastProductId), this);
        }
    }

    @Override
    public final void p_OnAlertCallback(int buttonIndex, String buttonTitle) {
    }

    @Override
    public final void p_OnOpenStoreComplete(int result, c_Product[] interrupted) {
        // Any non-zero result discards the store for good, and nothing here reopens it.
        if (result != 0) {
            m_store = null;
            return;
        }
        for (c_Product product : m_store.p_GetProducts()) {
            bb_std_lang.debugLog("Product found: " + product.p_Title());
        }
        if (m_receiveProductsFromGoogle) {
            m_receiveProductsFromGoogle = false;
            m_store.p_GetOwnedProductsAsync(this);
        }
    }

    public final void p_SavePurchases() {
        // Mode "w" rewrites each file with the whole current map.
        c_FileStream purchasesFile = c_FileStream.m_Open("monkey://internal/.purchases", "w");
        if (purchasesFile != null) {
            purchasesFile.p_WriteString(m_purchases.p_ToJson(), "utf8");
            purchasesFile.p_Close();
        }
        c_FileStream subscriptionsFile = c_FileStream.m_Open("monkey://internal/.subscriptions", "w");
        if (subscriptionsFile != null) {
            subscriptionsFile.p_WriteString(m_subscriptions.p_ToJson(), "utf8");
            subscriptionsFile.p_Close();
        }
    }

    @Override
    public final void p_OnBuyProductComplete(int result, c_Product product) {
        // A non-zero result leaves the maps and the files untouched.
        if (result == 0) {
            int type = product.p_Type();
            if (type == 1) {
                // A consumable count goes up by one, so 2 becomes 3.
                m_purchases.p_SetInt(product.p_Identifier(), m_purchases.p_GetInt(product.p_Identifier(), 0) + 1);
            } else if (type == 2) {
                m_purchases.p_SetInt(product.p_Identifier(), 1);
            } else if (type == 3) {
                m_subscriptions.p_SetInt(product.p_Identifier(), Device.GetTimestamp());
            }
            p_SavePurchases();
        }
    }

    @Override
    public final void p_OnGetOwnedProductsComplete(int result, c_Product[] products) {
        // An empty or failed query saves nothing, and this method never removes stored entries.
        if (result == 0 && products.length != 0) {
            for (c_Product product : products) {
                if (product.p_Type() == 3) {
                    m_subscriptions.p_SetInt(product.p_Identifier(), Device.GetTimestamp());
                } else {
                    // Sets consumables to 1 as well, which replaces any higher count.
                    m_purchases.p_SetInt(product.p_Identifier(), 1);
                }
            }
            p_SavePurchases();
        }
    }
}
