/*
 * A single shared service that turns an ini file into payment products and keeps the MonkeyStore
 * provider in step with them. m_Init reads every section, registers each product's store id in the
 * provider's arrays, and then starts the provider. Each frame, p_OnUpdate2 polls the provider.
 * While the provider is busy, the loading image animates, and p_OnPostRender draws it. Once the
 * provider is idle, products go to the receiver: all of them after a busy phase, otherwise only
 * the ids in m_watchPurchase. p_RestorePurchases queues every product so that each one gets
 * reported again.
 */
package com.valrator.happygame;

class c_PaymentService implements c_Updateable, c_IOnPostRender {
    /**
     * The shared instance. m_Init replaces it when given a different ini file name.
     */
    static c_PaymentService m_instance;
    String m_iniFile = "";
    /**
     * Maps an ini section name to its product. Only sections with a Google Play id are stored.
     */
    c_StringMap8 m_products = null;
    /**
     * Section names waiting to be reported to the receiver. p_OnUpdate2 removes each name after
     * reporting it.
     */
    c_StringSet m_watchPurchase = null;
    int m_timeout = 0;
    c_PaymentProvider m_paymentProvider = null;
    c_Actor m_loadingImage = null;
    c_PurchaseStateChanged m_paymentReceiver = null;
    /**
     * True once a frame has seen the provider busy. The first idle frame after that reports every
     * product and clears it.
     */
    boolean m_processed = false;
    c_EventManagerInterface m_eventManager = null;

    public final c_PaymentService m_PaymentService_new() {
        this.m_products = new c_StringMap8().m_StringMap_new();
        this.m_watchPurchase = new c_StringSet().m_StringSet_new();
        this.m_timeout = 0;
        return this;
    }

    public final void p_WatchPurchase(String id) {
        this.m_watchPurchase.p_Insert3(id);
    }

    /**
     * Must run after all ids are registered, because the provider's p_Init passes the id arrays to
     * the store only once.
     */
    public final void p_StartService() {
        if (this.m_paymentProvider == null) {
            bb_std_lang.error("No PaymentProvider set!");
        }
        this.m_paymentProvider.p_Init();
    }

    public static c_PaymentService m_Init(String iniFile) {
        // The same name returns the existing instance unchanged. A different name builds a new
        // instance with a new provider, which opens the store again.
        if (m_instance != null && m_instance.m_iniFile.compareTo(iniFile) != 0) {
            m_instance = null;
        }
        if (m_instance == null) {
            m_instance = new c_PaymentService().m_PaymentService_new();
            m_instance.m_iniFile = iniFile;
            c_IniReader config = c_IniReader.m_Load(iniFile);
            m_instance.m_paymentProvider = new c_PaymentProviderMonkeyStore().m_PaymentProviderMonkeyStore_new();
            c_Enumerator11 sections = config.m_sections.p_ObjectEnumerator();
            while (sections.p_HasNext()) {
                c_IniSection section = sections.p_NextObject();
                // The "general" section is skipped, and "loadingImage" sets up the spinner. Every
                // other section describes a product.
                if (section.m_name.compareTo("general") != 0) {
                    if (section.m_name.compareTo("loadingImage") == 0) {
                        String filename = config.p_GetValue2("loadingImage", "file");
                        int imgWidth = config.p_GetValueAsInt("loadingImage", "width");
                        int imgHeight = config.p_GetValueAsInt("loadingImage", "height");
                        int imgFrames = config.p_GetValueAsInt("loadingImage", "frames");
                        int speed = config.p_GetValueAsInt("loadingImage", "duration");
                        m_instance.m_loadingImage = new c_Actor().m_Actor_new2(filename, imgWidth, imgHeight, imgFrames);
                        // Loops frames 0 to frames-1 over the configured duration in milliseconds.
                        // With frames=8, that is frames 0 to 7.
                        m_instance.m_loadingImage.p_Animate(0.0f, imgFrames - 1, true).p_SetTransition(new c_TransitionLinear().m_TransitionLinear_new()).p_SetDurationInMillisecs(speed);
                        // With a 64x64 image on a device 720 high, p_Set14 receives 64 and 656.
                        m_instance.m_loadingImage.p_Set14(imgWidth, bb_app.g_DeviceHeight() - imgHeight);
                    } else {
                        c_PaymentProduct product = null;
                        if (config.p_GetValue2(section.m_name, "type").compareTo("consumable") == 0) {
                            product = new c_PaymentProductConsumable().m_PaymentProductConsumable_new();
                        } else if (config.p_GetValue2(section.m_name, "type").compareTo("non-consumable") == 0) {
                            product = new c_PaymentProductNonConsumable().m_PaymentProductNonConsumable_new();
                        } else if (config.p_GetValue2(section.m_name, "type").compareTo("subscription") == 0) {
                            product = new c_PaymentProductSubscription().m_PaymentProductSubscription_new();
                        }
                        // The section name serves as the native id unless a Google Play id
                        // replaces it. The product's own id stays the section name, so the
                        // receiver sees section names while the store sees Google Play ids.
                        product.p_SetNativeId(section.m_name);
                        String googlePlayId = config.p_GetValue2(section.m_name, "googlePlayId");
                        // only products with a Google Play id are registered with the store
                        if (googlePlayId.compareTo("") != 0) {
                            product.p_SetNativeId(googlePlayId);
                            // The array grows by one and the id goes in the new last slot, so with
                            // two consumables the length becomes 3 and the id lands at index 2.
                            // Products that are neither consumables nor subscriptions go to the
                            // non-consumables.
                            if (bb_std_lang.as(c_PaymentProductConsumable.class, product) != null) {
                                bb_std_lang.as(c_PaymentProviderMonkeyStore.class, m_instance.m_paymentProvider).m_productsConsumables = bb_std_lang.resize(bb_std_lang.as(c_PaymentProviderMonkeyStore.class, m_instance.m_paymentProvider).m_productsConsumables, bb_std_lang.length(bb_std_lang.as(c_PaymentProviderMonkeyStore.class, m_instance.m_paymentProvider).m_productsConsumables) + 1);
                                bb_std_lang.as(c_PaymentProviderMonkeyStore.class, m_instance.m_paymentProvider).m_productsConsumables[bb_std_lang.length(bb_std_lang.as(c_PaymentProviderMonkeyStore.class, m_instance.m_paymentProvider).m_productsConsumables) - 1] = googlePlayId;
                            } else if (bb_std_lang.as(c_PaymentProductSubscription.class, product) != null) {
                                bb_std_lang.as(c_PaymentProviderMonkeyStore.class, m_instance.m_paymentProvider).m_productsSubscriptions = bb_std_lang.resize(bb_std_lang.as(c_PaymentProviderMonkeyStore.class, m_instance.m_paymentProvider).m_productsSubscriptions, bb_std_lang.length(bb_std_lang.as(c_PaymentProviderMonkeyStore.class, m_instance.m_paymentProvider).m_productsSubscriptions) + 1);
                                bb_std_lang.as(c_PaymentProviderMonkeyStore.class, m_instance.m_paymentProvider).m_productsSubscriptions[bb_std_lang.length(bb_std_lang.as(c_PaymentProviderMonkeyStore.class, m_instance.m_paymentProvider).m_productsSubscriptions) - 1] = googlePlayId;
                            } else {
                                bb_std_lang.as(c_PaymentProviderMonkeyStore.class, m_instance.m_paymentProvider).m_productsNonConsumables = bb_std_lang.resize(bb_std_lang.as(c_PaymentProviderMonkeyStore.class, m_instance.m_paymentProvider).m_productsNonConsumables, bb_std_lang.length(bb_std_lang.as(c_PaymentProviderMonkeyStore.class, m_instance.m_paymentProvider).m_productsNonConsumables) + 1);
                                bb_std_lang.as(c_PaymentProviderMonkeyStore.class, m_instance.m_paymentProvider).m_productsNonConsumables[bb_std_lang.length(bb_std_lang.as(c_PaymentProviderMonkeyStore.class, m_instance.m_paymentProvider).m_productsNonConsumables) - 1] = googlePlayId;
                            }
                            // Queued so that the receiver hears about this product on the first
                            // idle update.
                            m_instance.p_WatchPurchase(section.m_name);
                            bb_std_lang.print("Product added: " + section.m_name);
                            product.p_SetId(section.m_name);
                            // Only the exact value "1" disables a product. A disabled product is
                            // still registered with the store and stored.
                            if (config.p_GetValue2(section.m_name, "disabled").compareTo("1") == 0) {
                                bb_std_lang.print("Disabled Product: " + section.m_name);
                                product.p_SetDisabled();
                            }
                            product.m_paymentProvider = m_instance.m_paymentProvider;
                            product.m_paymentService = m_instance;
                            m_instance.m_products.p_Set13(section.m_name, product);
                        }
                    }
                }
            }
            // Runs after the loop, so every id is in the provider's arrays when the store opens.
            m_instance.p_StartService();
        }
        return m_instance;
    }

    public final void p_SetPaymentReceiver(c_PurchaseStateChanged paymentReceiver) {
        this.m_paymentReceiver = paymentReceiver;
    }

    public final c_PaymentProduct p_GetProduct(String name) {
        return this.m_products.p_Get(name);
    }

    @Override
    public final void p_OnUpdate2(float delta) {
        // While busy, the service stays in front and only the loading image advances, so no
        // reports are sent.
        if (this.m_paymentProvider.p_IsProcessing()) {
            this.m_processed = true;
            if (this.m_eventManager != null) {
                this.m_eventManager.p_ComponentToFront(this);
            }
            if (this.m_loadingImage != null) {
                this.m_loadingImage.p_OnUpdate2(delta);
                return;
            }
            return;
        }
        String changeStateId;
        if (this.m_processed) {
            // processing just finished: report every product once
            this.m_processed = false;
            // Reports every stored product whether or not its state changed. It also removes each
            // one from the watch set so that it is not reported twice.
            c_NodeEnumerator2 productNodes = this.m_products.p_ObjectEnumerator();
            while (productNodes.p_HasNext()) {
                c_Node31 productNode = productNodes.p_NextObject();
                if (productNode.p_Value() != null) {
                    if (this.m_paymentReceiver != null) {
                        this.m_paymentReceiver.p_OnPurchaseStateChanged(productNode.p_Value());
                    }
                    this.m_watchPurchase.p_Remove4(productNode.p_Key());
                }
            }
            return;
        }
        // Idle frames with no busy phase before them drain the watch set, reporting each id once.
        c_KeyEnumerator watchedIds = this.m_watchPurchase.p_ObjectEnumerator();
        while (watchedIds.p_HasNext()) {
            changeStateId = watchedIds.p_NextObject();
            if (p_GetProduct(changeStateId) == null) {
                bb_std_lang.error("Product " + changeStateId + " not available");
            }
            // Without a receiver the ids are still removed, so those reports are lost.
            if (this.m_paymentReceiver != null) {
                this.m_paymentReceiver.p_OnPurchaseStateChanged(p_GetProduct(changeStateId));
            }
            this.m_watchPurchase.p_Remove4(changeStateId);
        }
    }

    public final void p_RestorePurchases() {
        bb_std_lang.print("Restore Purchases...");
        // m_Init always installs this provider type. If the store is closed or busy, the provider
        // sends no query, but the watched products below are still reported.
        bb_std_lang.as(c_PaymentProviderMonkeyStore.class, this.m_paymentProvider).p_RestorePurchases();
        c_ValueEnumerator products = this.m_products.p_Values().p_ObjectEnumerator();
        while (products.p_HasNext()) {
            p_WatchPurchase(products.p_NextObject().p_GetId());
        }
    }

    @Override
    public final void p_OnPostRender() {
        // Uses the same busy condition as the update, so the spinner appears only while the update
        // is animating it.
        if (this.m_paymentProvider.p_IsProcessing() && this.m_loadingImage != null) {
            // draw the loading image in screen space, then restore the previous matrix
            float[] matrix = bb_graphics.g_GetMatrix();
            bb_graphics.g_SetMatrix(1.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f);
            this.m_loadingImage.p_OnRender();
            bb_graphics.g_SetMatrix(matrix[0], matrix[1], matrix[2], matrix[3], matrix[4], matrix[5]);
        }
    }
}
