// Stand-in for the Vmed-R ring SDK (jstyle 2301): the wearer's data sent to the ring.
package com.jstyle.blesdk2301.model;

public class MyPersonalInfo {
    private int sex, age, height, weight, stepLength;

    public int getSex() { return sex; }
    public void setSex(int sex) { this.sex = sex; }
    public int getAge() { return age; }
    public void setAge(int age) { this.age = age; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public int getWeight() { return weight; }
    public void setWeight(int weight) { this.weight = weight; }
    public int getStepLength() { return stepLength; }
    public void setStepLength(int stepLength) { this.stepLength = stepLength; }

    @Override
    public String toString() {
        return "MyPersonalInfo{sex=" + sex + ", age=" + age + ", height=" + height + ", weight=" + weight
                + ", stepLength=" + stepLength + "}";
    }
}
