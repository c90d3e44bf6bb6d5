package ro.privavel.digi24.gsonUtil;

public class BaseModel {
    /**
     * Primitive boolean, so a response without error reads as false.
     */
    public boolean error;
}
