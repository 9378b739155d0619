/*
 * Groups four messages read from the JSON keys cars, health, life and damage, each a
 * BasicMessageImp with its own title, text, image and visibility.
 */
package mx.dalnetix.mobile.model.common;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class BusinessLineMessageConfiguration {
    @SerializedName("cars")
    private final BasicMessageImp cars;

    @SerializedName("health")
    private final BasicMessageImp health;

    @SerializedName("life")
    private final BasicMessageImp life;

    @SerializedName("damage")
    private final BasicMessageImp damage;

    /**
     * Rejects null for any of the four messages, so a directly built instance has all of them, and
     * the getters return these same objects.
     */
    public BusinessLineMessageConfiguration(BasicMessageImp cars, BasicMessageImp health, BasicMessageImp life, BasicMessageImp damage) {
        Intrinsics.checkNotNullParameter(cars, "cars");
        Intrinsics.checkNotNullParameter(health, "health");
        Intrinsics.checkNotNullParameter(life, "life");
        Intrinsics.checkNotNullParameter(damage, "damage");
        this.cars = cars;
        this.health = health;
        this.life = life;
        this.damage = damage;
    }

    public final BasicMessageImp getCars() {
        return cars;
    }

    public final BasicMessageImp getDamage() {
        return damage;
    }

    public final BasicMessageImp getHealth() {
        return health;
    }

    public final BasicMessageImp getLife() {
        return life;
    }
}
