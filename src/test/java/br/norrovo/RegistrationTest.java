/*
 * Runs nine ExoServices services through one generic helper. For each, the getter must return null
 * before registration and the very instance registered afterwards. A dynamic proxy stands in as
 * the provider, so no implementation class is needed.
 */
package br.norrovo;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Proxy;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import org.junit.Test;

public final class RegistrationTest {
    @Test
    public void eachGetterIsNullUntilItsProviderRegisters() {
        check(ExoServices.Progression.class, ExoServices::progression, ExoServices::registerProgression);
        check(ExoServices.Encounters.class, ExoServices::encounters, ExoServices::registerEncounters);
        check(ExoServices.Equipment.class, ExoServices::equipment, ExoServices::registerEquipment);
        check(ExoServices.Economy.class, ExoServices::economy, ExoServices::registerEconomy);
        check(ExoServices.Artisans.class, ExoServices::artisans, ExoServices::registerArtisans);
        check(ExoServices.Workshops.class, ExoServices::workshops, ExoServices::registerWorkshops);
        check(ExoServices.Weapons.class, ExoServices::weapons, ExoServices::registerWeapons);
        check(ExoServices.LegacyWorkshop.class, ExoServices::legacyWorkshop,
            ExoServices::registerLegacyWorkshop);
        check(ExoServices.ClientScreens.class, ExoServices::clientScreens,
            ExoServices::registerClientScreens);
    }

    private static <T> void check(Class<T> type, Supplier<T> getter, BiConsumer<Integer, T> register) {
        assertNull(getter.get());
        // The proxy answers null to every call, but only its identity is checked, so none of its
        // methods run.
        T provider = type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
            (proxy, method, args) -> null));
        // VERSION is boxed to fit the BiConsumer's Integer argument before it reaches the register
        // method.
        register.accept(ExoServices.VERSION, provider);
        assertSame(provider, getter.get());
    }
}
