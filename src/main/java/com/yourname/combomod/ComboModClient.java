/*
 * Client entry point that prints a startup line and registers the combo handlers through
 * ComboManager.init.
 */
package com.yourname.combomod;

import net.fabricmc.api.ClientModInitializer;

public class ComboModClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        System.out.println("[ComboMod] Инициализация клиента!");

        // Регистрируем наш менеджер комбо
        ComboManager.init();
    }
}
