package app.cellinfo;

public final class ServiceInformationItem {
    public final String label;
    public final String value;

    public ServiceInformationItem(String label_, String value_){
        this.label = label_;
        this.value = value_;
    }

    @Override
    public boolean equals(Object other){
        if(this == other){
            return true;
        } else if(!(other instanceof ServiceInformationItem)){
            return false;
        } else {
            ServiceInformationItem item = (ServiceInformationItem) other;

            if(!lh.a_2.t(this.label, item.label)){
                return false;
            } else if(!lh.a_2.t(this.value, item.value)){
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode(){
        return this.value.hashCode() + (this.label.hashCode() * 31);
    }

    @Override
    public String toString(){
        return "ServiceInformationItem(label=" + this.label + ", value=" + this.value + ")";
    }

}
