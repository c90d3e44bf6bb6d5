/*
 * Holds four values set once in the constructor, with no setters. Ordering uses only the Integer
 * i.
 */
package ro.privavel.digi24;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class Topic implements Serializable, Comparable {
    private Integer i;
    private String nd;
    private String ns;
    private String t;

    public Topic(Integer i, String nd, String ns, String t){
        this.i=i;
        this.nd=nd;
        this.ns=ns;
        this.t=t;
    }


    public String getND(){
        return this.nd;
    }

    public String getNS(){
        return this.ns;
    }

    public String getT(){
        return this.t;
    }

    public Integer getI(){
        return this.i;
    }

    @Override
    public int compareTo(@NonNull Object o) {
        if (o instanceof Topic) {
            return this.getI().compareTo(((Topic) o).getI());
        } else return 0;
    }
}
