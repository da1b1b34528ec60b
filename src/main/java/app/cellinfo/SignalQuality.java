package app.cellinfo;

import app.compose.util.AppUtils;

public final class SignalQuality {
    public final String type;
    public final int value;
    public final float strengthPercentage;

    public SignalQuality(String type, int value, float strengthPercentage){
        this.type = type;
        this.value = value;
        this.strengthPercentage = strengthPercentage;
    }

    @Override
    public boolean equals(Object other){
        if(this == other){
            return true;
        } else if(!(other instanceof SignalQuality)){
            return false;
        } else {
            SignalQuality q = (SignalQuality)other;

            if(!lh.a_2.t(this.type, q.type)){
                return false;
            } else if(this.value != q.value){
                return false;
            } else if(Float.compare(this.strengthPercentage, q.strengthPercentage) != 0){
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode(){
        return Float.hashCode(this.strengthPercentage) + AppUtils.hashCombineInt(this.value, (this.type.hashCode() * 31), 31);
    }

    @Override
    public String toString(){
        return "SignalQuality(type=" + this.type + ", value=" + this.value + ", strengthPercentage=" + this.strengthPercentage + ")";
    }
}
