/*
 * Immutable id and name pair that AlbumsAdapter shows on one card.
 */
package com.renrelor.fmradio;

 class Album {
    private final String id,name;

    public Album(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }


}
