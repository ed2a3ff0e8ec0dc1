package com.renrelor.fmradio;

 /**
  * Immutable id and name pair shown on one list card.
  */
 class Album {
    private final String id,names;

    public Album(String sNo, String float_mood) {
        this.id = sNo;
        this.names = float_mood;
    }

    public String getid() {
        return id;
    }

    public String getnames() {
        return names;
    }


}
