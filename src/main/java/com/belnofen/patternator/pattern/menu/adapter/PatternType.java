/*
 * Locale.ROOT lower-casing maps WildAnimal to sticker/wildanimal.
 */
package com.belnofen.patternator.pattern.menu.adapter;

/**
 * The sticker categories of PatternMenu; each has an asset folder under sticker/ named after it in
 * lower case.
 */
public enum PatternType {
    Animal, Food, Face, People, Fruit, WildAnimal, Makeup
}
